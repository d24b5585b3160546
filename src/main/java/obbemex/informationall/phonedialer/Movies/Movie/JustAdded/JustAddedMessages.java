/*
 * A plain mutable holder for one list entry, which code elsewhere fills in several shapes: a movie
 * record with poster URLs, stream, download and direct links, rating and catalogue keys; an entry
 * with a Drawable and two name strings; a search string; an image plus link pair; a boolean ad
 * flag; or an array of category strings. Each constructor sets only its own subset of fields, and
 * every field it skips stays null (or false for the booleans) until a setter fills it. The class
 * has no logic beyond storing and returning values, so callers must know which constructor built
 * an instance before trusting a getter to return non-null.
 */
package obbemex.informationall.phonedialer.Movies.Movie.JustAdded;

import android.graphics.drawable.Drawable;

public class JustAddedMessages {

    private Drawable icon;
    private String appName;
    private String packageName;


    private String totalFileSize;
    /**
     * No constructor sets this, so it stays false until setDownloadPause is called.
     */
    private boolean downloadPause;
    /**
     * Filled only by the one-String constructor or setSearchText; every other constructor leaves
     * it null.
     */
    private String SearchText;
    /**
     * The initializer gives false, and only the boolean constructor or setShowFacbookAd can make
     * it true; the ten-String constructor assigns false again.
     */
    private boolean showFacbookAd = false;

    /**
     * Set only by the three longest constructors (21, 22 and 23 Strings) or by setImbd.
     */
    private String imbd;

    public String getImbd() {
        return imbd;
    }

    public void setImbd(String imbd) {
        this.imbd = imbd;
    }

    public boolean isDownloadPause() {
        return downloadPause;
    }

    public void setDownloadPause(boolean downloadPause) {
        this.downloadPause = downloadPause;
    }

    public JustAddedMessages() {
    }

    public JustAddedMessages(Drawable icon, String appName, String packageName) {
        this.icon = icon;
        this.appName = appName;
        this.packageName = packageName;
    }

    public JustAddedMessages(String searchText) {
        SearchText = searchText;
    }

    /**
     * Reads imageUrl, a field separate from ImageUrlHorizontal and ImageUrlVertical; it is
     * declared further down, which Java allows inside a method body, and only the two-String
     * constructor or setImageUrl fills it.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdverstimentUrl() {
        return adverstimentUrl;
    }

    public void setAdverstimentUrl(String adverstimentUrl) {
        this.adverstimentUrl = adverstimentUrl;
    }







    /**
     * The second stream URL and the four download/direct links are filled only by the 21- and
     * 22-String constructors or their setters; the first stream URL lives in videoUrl, not here.
     */
    private String videoUrlSecond,downloadUrlOne,downloadUrlSecond,directOne,directSecond;

    public String getVideoUrlSecond() {
        return videoUrlSecond;
    }

    public void setVideoUrlSecond(String videoUrlSecond) {
        this.videoUrlSecond = videoUrlSecond;
    }

    /**
     * getDownloadUrlFirst and getDownloadUrlOne read the same field, as do the matching setters,
     * so a write through either name shows up through both.
     */
    public String getDownloadUrlFirst() {
        return downloadUrlOne;
    }

    public void setDownloadUrlFirst(String downloadUrlOne) {
        this.downloadUrlOne = downloadUrlOne;
    }

    public String getDownloadUrlSecond() {
        return downloadUrlSecond;
    }

    public void setDownloadUrlSecond(String downloadUrlSecond) {
        this.downloadUrlSecond = downloadUrlSecond;
    }

    /**
     * Shares directOne with getDirectOne and setDirectOne further down; the Second variants
     * likewise share directSecond.
     */
    public String getDirectLinkFirst() {
        return directOne;
    }

    public void setDirectLinkFirst(String directOne) {
        this.directOne = directOne;
    }

    public String getDirectLinkSecond() {
        return directSecond;
    }

    public void setDirectLinkSecond(String directSecond) {
        this.directSecond = directSecond;
    }




    /**
     * These fields are spread unevenly across the constructors: for example Industry, latest,
     * latestCatergory, keyName and pathName come only from the 15-String and longer constructors,
     * while the 10-String one leaves them null.
     */
    private String catergory;
    private String activity;
    private String ImageUrlHorizontal;
    private String ImageUrlVertical;
    private String movieName;
    private String rating;
    private String videoUrl;
    private String htmlFile;
    private String Industry;
    private String latest;
    private String latestCatergory;
    private String keyName;
    private String pathName;
    private  String driveImageUrlHorizontal,driveImageUrlVertical;
    private  String imageUrl;
    private String adverstimentUrl;
    private String id;


    /**
     * currentTime is set by the five-String and 23-String constructors, totalTime only by the
     * 23-String one; both are otherwise null until a setter runs.
     */
    private String currentTime,totalTime;

    public String getDriveImageUrlHorizontal() {
        return driveImageUrlHorizontal;
    }

    public void setDriveImageUrlHorizontal(String driveImageUrlHorizontal) {
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
    }

    public String getDriveImageUrlVertical() {
        return driveImageUrlVertical;
    }

    public void setDriveImageUrlVertical(String driveImageUrlVertical) {
        this.driveImageUrlVertical = driveImageUrlVertical;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public String getLatestCatergory() {
        return latestCatergory;
    }

    public void setLatestCatergory(String latestCatergory) {
        this.latestCatergory = latestCatergory;
    }

    /**
     * getKey/setKey and getPath/setPath are aliases of getKeyName/setKeyName and
     * getPathName/setPathName; both pairs touch keyName and pathName.
     */
    public String getKey() {
        return keyName;
    }

    public void setKey(String key) {
        this.keyName = key;
    }

    public String getPath() {
        return pathName;
    }

    public void setPath(String path) {
        this.pathName = path;
    }

    public String getIndustry() {
        return Industry;
    }

    public void setIndustry(String industry) {
        Industry = industry;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    /**
     * Filled only by the String[] constructor or its setter; the array reference is stored as
     * given.
     */
    private String[] recylcerViewListCatergory;






    /**
     * With two Strings, the first argument goes to imageUrl and the second to adverstimentUrl;
     * none of the movie fields are touched.
     */
    public JustAddedMessages(String imageUrl, String adverstimentUrl) {
        this.imageUrl = imageUrl;
        this.adverstimentUrl = adverstimentUrl;
    }

    /**
     * The three-String overload sets the first stream URL, the name and activity; a call whose
     * first argument is a Drawable picks the icon constructor above instead, since overloads are
     * chosen by argument types.
     */
    public JustAddedMessages(String videoUrl, String movieName, String activity) {
        this.videoUrl = videoUrl;
        this.movieName = movieName;
        this.activity = activity;
    }

    /**
     * Adds totalFileSize and currentTime to the three-String shape; totalTime is not among its
     * parameters and stays null.
     */
    public JustAddedMessages(String videoUrl, String movieName, String activity, String totalFileSize, String currentTime) {
        this.videoUrl = videoUrl;
        this.movieName = movieName;
        this.activity = activity;
        this.totalFileSize = totalFileSize;
        this.currentTime = currentTime;
    }
    /**
     * Ten Strings in this order: category, activity, horizontal and vertical image URLs, name,
     * rating, stream URL, html file, then the two drive image URLs. Industry, key and path stay
     * null.
     */
    public JustAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical, String
                 movieName, String rating, String videoUrl,String htmlFile,String driveImageUrlHorizontal,String driveImageUrlVertical) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        this.driveImageUrlHorizontal =driveImageUrlHorizontal;
        this.driveImageUrlVertical =driveImageUrlVertical;
        showFacbookAd = false;
    }

    /**
     * The 15-String shape inserts Industry, latest, latestCatergory, key and path between htmlFile
     * and the drive image URLs; since every parameter is a String, swapped arguments compile
     * without error and land in the wrong fields.
     */
    public JustAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical, String
            movieName, String rating, String videoUrl,String htmlFile,String Industry,String latest,String latestCatergory,String key,String path,String driveImageUrlHorizontal,String driveImageUrlVertical) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        this.Industry = Industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.keyName = key;
        this.pathName = path;
        this.driveImageUrlHorizontal =driveImageUrlHorizontal;
        this.driveImageUrlVertical =driveImageUrlVertical;
    }

    /**
     * Unlike the 10-, 15- and 23-String constructors, this one takes activity first and puts
     * category after imbd, thirteenth of 21 arguments, so callers must match this order exactly.
     */
    public JustAddedMessages(String activity, String imageUrlHorizontal, String imageUrlVertical,
                             String videoUrlFirst, String videoUrlSecond, String downloadLinkOne, String downloadLinkTwo,
                             String directLinkOne,String directLinkTwo, String movieName, String imbd, String
                                     category, String rating,String htmlFile,String Industry,String latest,String
                                     latestCatergory,String key,String path,String driveImageUrlHorizontal,String driveImageUrlVertical) {
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.videoUrl = videoUrlFirst;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlOne = downloadLinkOne;
        this.downloadUrlSecond = downloadLinkTwo;
        this.directOne = directLinkOne;
        this.directSecond = directLinkTwo;
        this.movieName = movieName;
        this.imbd = imbd;
        this.catergory = category;
        this.rating = rating;
        this.htmlFile = htmlFile;
        this.Industry = Industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.keyName = key;
        this.pathName = path;
        this.driveImageUrlHorizontal =driveImageUrlHorizontal;
        this.driveImageUrlVertical =driveImageUrlVertical;
    }
    /**
     * Same order as the 21-String constructor with id prepended; it is the only constructor that
     * sets id, otherwise setId must be called.
     */
    public JustAddedMessages(String id,String activity, String imageUrlHorizontal, String imageUrlVertical,
                             String videoUrlFirst, String videoUrlSecond, String downloadLinkOne, String downloadLinkTwo,
                             String directLinkOne,String directLinkTwo, String movieName, String imbd, String
                                     category, String rating,String htmlFile,String Industry,String latest,String
                                     latestCatergory,String key,String path,String driveImageUrlHorizontal,String driveImageUrlVertical) {
        this.id = id;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.videoUrl = videoUrlFirst;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlOne = downloadLinkOne;
        this.downloadUrlSecond = downloadLinkTwo;
        this.directOne = directLinkOne;
        this.directSecond = directLinkTwo;
        this.movieName = movieName;
        this.imbd = imbd;
        this.catergory = category;
        this.rating = rating;
        this.htmlFile = htmlFile;
        this.Industry = Industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.keyName = key;
        this.pathName = path;
        this.driveImageUrlHorizontal =driveImageUrlHorizontal;
        this.driveImageUrlVertical =driveImageUrlVertical;
    }
    /**
     * Of the two drive image pairs passed, the fields take the later driveImageUrlHorizontal1 and
     * driveImageUrlVertical1 arguments, and option1 to option3 are not stored in any field;
     * currentTime and totalTime come last.
     */
    public JustAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical, String
            movieName, String imbd, String rating, String videoUrl, String driveImageUrlHorizontal, String driveImageUrlVertical, String option1, String option2, String option3,String htmlFile,String Industry,String latest,String latestCatergory,String key,String path,String driveImageUrlHorizontal1,String driveImageUrlVertical1,String currentTime,String totalTime) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.imbd = imbd;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        this.Industry = Industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.keyName = key;
        this.pathName = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal1;
        this.driveImageUrlVertical = driveImageUrlVertical1;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }
    /**
     * Only this constructor and setShowFacbookAd set the flag from a caller's value; every other
     * field is left at its default.
     */
    public JustAddedMessages(boolean showFacbookAd) {
        this.showFacbookAd = showFacbookAd;
    }

    /**
     * A call written as new JustAddedMessages(null) matches both this and the single-String
     * constructor and fails to compile, so callers need a cast to pick one.
     */
    public JustAddedMessages(String[] recylcerViewListCatergory) {
        this.recylcerViewListCatergory = recylcerViewListCatergory;
    }

    public String getCatergory() {
        return catergory;
    }

    public void setCatergory(String catergory) {
        this.catergory = catergory;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getImageUrlHorizontal() {
        return ImageUrlHorizontal;
    }

    public void setImageUrlHorizontal(String imageUrlHorizontal) {
        ImageUrlHorizontal = imageUrlHorizontal;
    }

    public String getImageUrlVertical() {
        return ImageUrlVertical;
    }

    public void setImageUrlVertical(String imageUrlVertical) {
        ImageUrlVertical = imageUrlVertical;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getHtmlFile() {
        return htmlFile;
    }

    public void setHtmlFile(String htmlFile) {
        this.htmlFile = htmlFile;
    }



    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by every
     * holder of this instance.
     */
    public String[] getRecylcerViewListCatergory() {
        return recylcerViewListCatergory;
    }

    public void setRecylcerViewListCatergory(String[] recylcerViewListCatergory) {
        this.recylcerViewListCatergory = recylcerViewListCatergory;
    }



    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public boolean isShowFacbookAd() {
        return showFacbookAd;
    }

    public void setShowFacbookAd(boolean showFacbookAd) {
        this.showFacbookAd = showFacbookAd;
    }

    public String getDownloadUrlOne() {
        return downloadUrlOne;
    }

    public void setDownloadUrlOne(String downloadUrlOne) {
        this.downloadUrlOne = downloadUrlOne;
    }

    public String getDirectOne() {
        return directOne;
    }

    public void setDirectOne(String directOne) {
        this.directOne = directOne;
    }

    public String getDirectSecond() {
        return directSecond;
    }

    public void setDirectSecond(String directSecond) {
        this.directSecond = directSecond;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    /**
     * Filled only by the five-String constructor or setTotalFileSize; all other construction paths
     * leave it null.
     */
    public String getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(String totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
