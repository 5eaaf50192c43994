/*
 * Adapts a list of Anime to item_anime rows: it binds the name and released text and loads the
 * image with Picasso.
 */
package nortanex.com.kissanime.frag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import unnamed.Anime;

import nortanex.com.kissanime.R;

/** One row per anime: its image, name and released text. */
public class AdapterListItem extends ArrayAdapter<Anime> {

    public AdapterListItem(Context context, int resource, List<Anime> movies) {
        super(context, resource, movies);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list has no row to reuse; a reused row is rebound by the lines
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_anime, parent, false);
        }
        Anime anime = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvName)).setText(anime.name);
        ((TextView) convertView.findViewById(R.id.tvReleased)).setText(anime.released);
        ImageView image = convertView.findViewById(R.id.imgMovie);
        // An empty imageUrl skips the Picasso load, so no request is made for it.
        if (!anime.imageUrl.isEmpty()) {
            Picasso.with(getContext()).load(anime.imageUrl).into(image);
        }
        return convertView;
    }
}
