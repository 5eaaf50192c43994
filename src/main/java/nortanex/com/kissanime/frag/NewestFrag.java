/*
 * Fragment that scrapes a paged list of newest episodes with Jsoup and shows them in a load-more
 * list with pull-to-refresh. The first fetch runs when the fragment first becomes visible;
 * scrolling to the end raises page and fetches again, and a refresh clears movies and starts from
 * page 1. Every fetch goes through MovieLoadTask, which stores the page in document, and
 * parseMovies appends the items to movies, the list the adapter wraps, and ends all loading
 * indicators. Taps open DetailActivity with the chosen item.
 */
package nortanex.com.kissanime.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.Anime;
import unnamed.BaseFragment;
import unnamed.Constants;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.activity.DetailActivity;
import nortanex.com.kissanime.cusview.LoadMoreListView;

/**
 * A frag representing a list of Movies.
 */
public class NewestFrag extends BaseFragment {
    @BindView(R.id.rvMovie)
    LoadMoreListView rvMovie;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    private GridLayoutManager layoutManager;
    AdapterListItem adapter;
    Document document;
    /**
     * One-based number of the last page requested, sent as the ?page= query outside mode "1".
     */
    public int page = 1;
    /**
     * Shared with adapter; parsing appends to it and only a refresh empties it.
     */
    ArrayList<Anime> movies = new ArrayList<>();
    /**
     * Cleared on the first visible call, so later visibility changes do not refetch.
     */
    boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_newest, container, false);
        ButterKnife.bind(this, v);
        layoutManager = new GridLayoutManager(getHostActivity(), 3);
        adapter = new AdapterListItem(getHostActivity(), 0, movies);
        rvMovie.setAdapter(adapter);
        // Paging stops after page 11. At page 10 one more load fetches page 11; after that, and in
        // mode "1", which has a single page, the listener only ends the loading state.
        rvMovie.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(page <=10 && !Constants.mode.equals("1")){
                    page++;
                    new MovieLoadTask().execute();
                }
                else{
                    rvMovie.finishLoading();
                }
            }
        });
        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent i = new Intent(getHostActivity(), DetailActivity.class);
                // Position indexes movies directly; the whole Anime object goes along as a second
                // extra.
                i.putExtra(Constants.extraUrl,movies.get(position).url);
                i.putExtra(Constants.extraAnime,movies.get(position));
                getHostActivity().startActivity(i);
            }
        });
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and rewinds paging; the adapter is notified once the new fetch
                // finishes.
                movies.clear();
                page = 1;
                new MovieLoadTask().execute();
            }
        });
        return v;
    }



    class MovieLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... res) {

            try {
                // Mode "1" fetches latestPath with no page number.
                if(Constants.mode.equals("1"))
                    document = Jsoup.connect(Constants.baseUrl+ Constants.latestPath).get();
                else
                    document = Jsoup.connect(Constants.baseUrl+Constants.newestPath+"?page="+page).get();
            } catch (IOException e) {
                // A failed fetch clears any previous document, so onPostExecute does not parse
                // stale data again.
                document = null;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            // The initial overlay hides after any fetch, successful or not.
            loading.setVisibility(View.GONE);
            if (document != null) {
               parseMovies();
            } else {
                // On failure nothing is added, but the list, the load-more state and the refresh
                // spinner are still reset so the user can try again.
                adapter.notifyDataSetChanged();
                rvMovie.finishLoading();
                swiperefresh.setRefreshing(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
    /**
     * Reads each li under elements of class last_episodes. For an item with href "/ep-1", url and
     * id become baseUrl + "/ep-1". A missing image, link, name or release element throws inside
     * the inner try, keeping the fields set before it; the item is added only when its url is
     * non-empty.
     */
    void parseMovies(){
        try{
            Anime anime = null;
            for(Element item : document.getElementsByClass("last_episodes").select("li")){
                anime = new Anime();
                try{
                    anime.imageUrl = item.getElementsByTag("img").first().attr("src");
                    anime.url = Constants.baseUrl + item.getElementsByTag("a").first().attr("href");
                    anime.id = anime.url;
                    anime.name = item.getElementsByClass("name").first().text();
                    anime.released = item.getElementsByClass("released").first().text();
                } catch (Exception exp){

                }
                if(!anime.url.isEmpty())
                    movies.add(anime);
            }
        } catch (Exception exp){
            exp.printStackTrace();
        }
        // Runs even after a parse error, so the loading states never stay on once a page arrives.
        adapter.notifyDataSetChanged();
        rvMovie.finishLoading();
        swiperefresh.setRefreshing(false);
    }

    /**
     * Notifies the fragment that its visibility changed.
     *
     * @param visible the visibility status
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            if (firstLoad) {
                new MovieLoadTask().execute();
            }
            firstLoad = false;
        }
    }
}
