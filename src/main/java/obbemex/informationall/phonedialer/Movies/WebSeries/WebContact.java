/*
 * Holds the text fields that describe one web-series entry: vertical and horizontal poster URLs,
 * their drive counterparts, a key, a season name and a language. Each of the seven fields has a
 * getter and setter pair. Three constructors set progressively more fields, and any field a
 * constructor does not take stays null until its setter is called.
 */
package obbemex.informationall.phonedialer.Movies.WebSeries;

public class WebContact {
    /**
     * All seven fields start null and are assigned only by constructors or setters, with no
     * checks, so empty or null URLs pass through unchanged.
     */
    private String posterVerticalUrl,posterHorizontalUrl,drivePosterHorizontalUrl,drivePosterVerticalUrl,key,seasonName,language;

    public String getSeasonName() {
        return seasonName;
    }

    /**
     * Each setter replaces a single field and may be called after any constructor, including with
     * null.
     */
    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getDrivePosterHorizontalUrl() {
        return drivePosterHorizontalUrl;
    }

    public void setDrivePosterHorizontalUrl(String drivePosterHorizontalUrl) {
        this.drivePosterHorizontalUrl = drivePosterHorizontalUrl;
    }

    public String getDrivePosterVerticalUrl() {
        return drivePosterVerticalUrl;
    }

    public void setDrivePosterVerticalUrl(String drivePosterVerticalUrl) {
        this.drivePosterVerticalUrl = drivePosterVerticalUrl;
    }

    /**
     * Sets the four poster URLs, the key and the season name. Language stays null, so getLanguage
     * returns null after this constructor until setLanguage is called.
     */
    public WebContact(String posterVerticalUrl, String posterHorizontalUrl, String drivePosterHorizontalUrl, String drivePosterVerticalUrl, String key, String seasonName) {
        this.posterVerticalUrl = posterVerticalUrl;
        this.posterHorizontalUrl = posterHorizontalUrl;
        this.drivePosterHorizontalUrl=drivePosterHorizontalUrl;
        this.drivePosterVerticalUrl=drivePosterVerticalUrl;
        this.key = key;
        this.seasonName=seasonName;

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Sets all seven fields, taking the same arguments in the same order as the six-argument form
     * with language added at the end.
     */
    public WebContact(String posterVerticalUrl, String posterHorizontalUrl, String drivePosterHorizontalUrl, String drivePosterVerticalUrl, String key, String seasonName, String language) {
        this.posterVerticalUrl = posterVerticalUrl;
        this.posterHorizontalUrl = posterHorizontalUrl;
        this.drivePosterHorizontalUrl=drivePosterHorizontalUrl;
        this.drivePosterVerticalUrl=drivePosterVerticalUrl;
        this.key = key;
        this.seasonName=seasonName;
        this.language=language;


    }
    /**
     * Leaves both seasonName and language null, so getSeasonName and getLanguage return null until
     * setSeasonName and setLanguage fill them.
     */
    public WebContact(String posterVerticalUrl, String posterHorizontalUrl, String drivePosterHorizontalUrl, String drivePosterVerticalUrl, String key) {
        this.posterVerticalUrl = posterVerticalUrl;
        this.posterHorizontalUrl = posterHorizontalUrl;
        this.drivePosterHorizontalUrl=drivePosterHorizontalUrl;
        this.drivePosterVerticalUrl=drivePosterVerticalUrl;
        this.key = key;

    }

    public String getPosterVerticalUrl() {
        return posterVerticalUrl;
    }

    public void setPosterVerticalUrl(String posterVerticalUrl) {
        this.posterVerticalUrl = posterVerticalUrl;
    }

    public String getPosterHorizontalUrl() {
        return posterHorizontalUrl;
    }

    public void setPosterHorizontalUrl(String posterHorizontalUrl) {
        this.posterHorizontalUrl = posterHorizontalUrl;
    }
}
