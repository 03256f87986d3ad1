/*
 * A plain RecyclerView subclass with only the two-argument constructor, which layout inflation
 * calls with the XML attributes.
 */
package oblarex.movietv.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView that the details layouts use for trailers, reviews and episodes. */
public class MovieRecyclerView extends RecyclerView {
    public MovieRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
