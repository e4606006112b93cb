// Stand-in for the obfuscated name the original build gave androidx RecyclerView.Adapter: its subclasses override
// the short names, which this class hands the real callbacks on to.
package x0;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class w_2 extends RecyclerView.Adapter<T_2> {

    /** getItemCount */
    public abstract int a();

    /** onBindViewHolder */
    public abstract void e(T_2 holder, int position);

    /** onCreateViewHolder (the view type is not passed on) */
    public abstract T_2 f(ViewGroup parent);

    /** getItemId */
    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    /** notifyDataSetChanged */
    public final void c() {
        notifyDataSetChanged();
    }

    /** onAttachedToRecyclerView */
    public void d(RecyclerView recyclerView) {
    }

    /** onDetachedFromRecyclerView */
    public void g(RecyclerView recyclerView) {
    }

    /** onFailedToRecycleView */
    public boolean h(T_2 holder) {
        return false;
    }

    /** onViewAttachedToWindow */
    public void i(T_2 holder) {
    }

    /** onViewRecycled */
    public void j(T_2 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(@NonNull T_2 holder, int position) {
        e(holder, position);
    }

    @NonNull
    @Override
    public final T_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return f(parent);
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        d(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        g(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull T_2 holder) {
        return h(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull T_2 holder) {
        i(holder);
    }

    @Override
    public void onViewRecycled(@NonNull T_2 holder) {
        j(holder);
    }
}
