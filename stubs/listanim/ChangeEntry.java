// Stand-in for DefaultItemAnimator's ChangeInfo (private in the library): the holder being replaced.
package listanim;

public class ChangeEntry {
    public ItemHolder oldHolder;
}
