package unnamed;

/** What DetailActivity parses from an anime page. */
public class DetailInfo {
    public String title = "";
    public String imageUrl = "";
    public String paragraph1 = "";
    public String paragraph2 = "";
    public String paragraph3 = "";
    public String paragraph4 = "";
}
