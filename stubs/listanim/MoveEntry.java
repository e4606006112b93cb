// Stand-in for DefaultItemAnimator's MoveInfo (private in the library): the holder that moves.
package listanim;

public class MoveEntry {
    public ItemHolder holder;
}
