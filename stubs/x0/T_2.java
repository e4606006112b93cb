// Stand-in for the obfuscated name the original build gave androidx RecyclerView.ViewHolder; field a is itemView.
package x0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class T_2 extends RecyclerView.ViewHolder {
    public final View a;

    public T_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
