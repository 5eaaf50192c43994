/*
 * Binds each EpisodeItem's name into an item_episode cell of the episode list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import nortanex.com.kissanime.R;

/** One cell per episode, showing its name. */
public class EpisodeAdapter extends ArrayAdapter<EpisodeItem> {

    public EpisodeAdapter(Context context, int resource, List<EpisodeItem> episodes) {
        super(context, resource, episodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cast to TextView below requires the root view of item_episode to be a TextView.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_episode, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).name);
        return convertView;
    }
}
