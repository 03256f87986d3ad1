/*
 * Binds a list of cast members to RecyclerView rows, each showing the member's name, formatted
 * character text and a profile photo. Rows are inflated from rv_cast in onCreateViewHolder and
 * filled in onBindViewHolder, which loads the photo through GlideRequestsProvider from a TMDB
 * image URL at w342 size. Tapping a row sends the name text shown in that row to the listener
 * given at construction.
 */
package oblarex.movietv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import codexial.movies.torrent.R;

import java.util.ArrayList;

import oblarex.movietv.model.CastMember;
import oblarex.movietv.utils.GlideRequestsProvider;

public class CastRecyclerViewAdapter extends RecyclerView.Adapter<CastRecyclerViewAdapter.CastItemViewHolder> {

    /**
     * Indexed by adapter position in onBindViewHolder, so the row count and the list contents must
     * agree.
     */
    private ArrayList<CastMember> casts;
    private OnCastClickListener listener;
    private Context context;

    public CastRecyclerViewAdapter(Context context, ArrayList<CastMember> casts, OnCastClickListener listener){
        this.context = context;
        this.casts = casts;
        this.listener = listener;
    }

    public interface OnCastClickListener {
        void onCastClick(String name);
    }


    @Override
    public int getItemCount() {
        return casts.size();
    }

    @Override
    public void onBindViewHolder(CastItemViewHolder holder, int position) {

        holder.name.setText(casts.get(position).getName());
        holder.character.setText(casts.get(position).getFormattedCharacter());

        GlideRequestsProvider.with(context)
                .load("https://image.tmdb.org/t/p/w342" + casts.get(position).getProfilePath())
                .into(holder.photo);

    }

    @Override
    public CastItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_cast, parent, false);
        return new CastItemViewHolder(view);
    }

    public class CastItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name;
        public TextView character;
        public ImageView photo;

        public CastItemViewHolder(View itemView) {
            super(itemView);

            photo = itemView.findViewById(R.id.cast_iv);
            name = itemView.findViewById(R.id.cast_tv);
            character = itemView.findViewById(R.id.cast_char_tv);

            // Registered once per inflated view, so rebinding a recycled holder does not add more
            // listeners.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the text currently in the name view, which onBindViewHolder last set for this
            // row's position.
            listener.onCastClick(name.getText().toString());
        }

    }

}
