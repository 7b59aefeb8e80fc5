/*
 * Plain value holder implementing ISelectAble with an id, a name and an optional string argument.
 * The getters return the stored fields as they are, and any field the chosen constructor does not
 * set stays null.
 */
package chihane.jdaddressselector;

public class SelectModel implements ISelectAble {

    private String id;
    private String name;
    private String arg;

    public SelectModel(){}

    public SelectModel(String name){this.name = name;}

    public SelectModel(String id,String name){
        this.id = id;
        this.name = name;
    }

    public SelectModel(String id, String name, String arg) {
        this.id = id;
        this.name = name;
        this.arg = arg;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the string arg typed as Object; it stays null unless the three-argument constructor
     * was used.
     */
    @Override
    public Object getArg() {
        return arg;
    }

    @Override
    public String toString() {
        return "SelectModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", arg='" + arg + '\'' +
                '}';
    }
}
