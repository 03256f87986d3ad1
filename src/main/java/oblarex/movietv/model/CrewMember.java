/*
 * One crew entry of a credits answer; DetailsActivity picks the director by comparing the job
 * text.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

public class CrewMember {
    @SerializedName("name")
    private String name;
    @SerializedName("job")
    private String job;

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }
}
