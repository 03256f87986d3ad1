/*
 * Maps the answer's results key onto reviews; null when the answer lacks it.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewList {
    @SerializedName("results")
    private List<Review> reviews;

    public List<Review> getReviews() {
        return reviews;
    }
}
