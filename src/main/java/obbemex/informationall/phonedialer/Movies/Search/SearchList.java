/*
 * Immutable holder for one search result: a name and two image URLs, set once in the constructor
 * and read back through getters, with no null checks on any field.
 */
package obbemex.informationall.phonedialer.Movies.Search;

public class SearchList {
    private final String name;
    private final String imageUrl;
    private final String driveImageUrl;

    public SearchList(String name, String imageUrl, String driveImageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.driveImageUrl = driveImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDriveImageUrl() {
        return driveImageUrl;
    }
}
