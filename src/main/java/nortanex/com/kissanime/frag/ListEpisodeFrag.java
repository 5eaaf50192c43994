/*
 * Fragment hosted by DetailActivity that shows episodes in a grid and opens LinkFrag with the
 * tapped episode's url. The adapter wraps the same episodes list object this class holds, so
 * entries added to that list appear once the adapter is notified. Taps go through openEpisode,
 * which launches only when the device is online.
 */
package nortanex.com.kissanime.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.Constants;
import unnamed.EpisodeAdapter;
import unnamed.EpisodeItem;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.activity.DetailActivity;

/**
 * Fragment that shows a list of episodes.
 */
public class ListEpisodeFrag extends BaseFragment {
    View rootView;
    @BindView(R.id.lvEpisode)
    public GridView lvEpisode;
    @BindView(R.id.layoutPage)
    public LinearLayout layoutPage;
    public EpisodeAdapter episodeAdapter;
    DetailActivity detailActivity;
    /**
     * Shared with episodeAdapter; assigning a new list to this field would leave the adapter
     * showing the old one.
     */
    public ArrayList<EpisodeItem> episodes = new ArrayList<>();
    public String animeName = "";
    int selectedPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_episode, container, false);
        ButterKnife.bind(this, rootView);
        // The cast throws unless the host is a DetailActivity.
        detailActivity = (DetailActivity)getHostActivity();
        episodeAdapter = new EpisodeAdapter(getHostActivity(), 0, episodes);
        lvEpisode.setAdapter(episodeAdapter);
        lvEpisode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    openEpisode(position);
                } catch (Exception exp){

                }
            }
        });
        return rootView;
    }
    /**
     * Only animeName is assigned here.
     */
    public void setAnimeName(ArrayList<EpisodeItem> episodes,String animeName){
        try{
            this.animeName = animeName;
        } catch (Exception exp){

        }
    }
    /**
     * When offline, a tap does nothing. A position outside episodes throws, and the exception is
     * printed.
     */
    void openEpisode(int position){
        try{
            if(AppUtils.isOnline(getHostActivity())){
                Intent i = new Intent(getHostActivity(), LinkFrag.class);
                // Passes the tapped episode's url, which LinkFrag reads as the page to fetch.
                i.putExtra(Constants.extraUrl,episodes.get(position).url);
                startActivity(i);
            }
        } catch (Exception exp){
            exp.printStackTrace();
        }
    }
}
