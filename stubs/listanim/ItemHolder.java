// Stand-in for RecyclerView.ViewHolder as DefaultItemAnimator's copied code holds it.
package listanim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
