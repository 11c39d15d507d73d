package app.model;

/**
 * Holds an id and a name. The id stays 0 until it is assigned.
 */
public class Label
{
    public int id;
    public String name;

    public Label()
    {
    }

    public Label(String name)
    {
        this.name = name;
    }
}
