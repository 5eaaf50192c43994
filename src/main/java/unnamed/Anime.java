package unnamed;

import java.io.Serializable;

/** One anime of the newest list; it travels to DetailActivity in the intent. */
public class Anime implements Serializable {
    public String id = "";
    public String url = "";
    public String name = "";
    public String imageUrl = "";
    public String released = "";
}
