package unnamed;

/** One episode of an anime's episode list. */
public class EpisodeItem {
    public String name = "";
    public String url = "";
}
