/*
 * One review as Gson reads it; DetailsActivity copies author and content into the review adapter's
 * two lists.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

public class Review {
    @SerializedName("author")
    private String author;
    @SerializedName("content")
    private String content;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
