// Stand-in name for material's BottomSheetDialog: the real dialog, plus the edge-to-edge callback (D) and the sheet
// container (z) that the library keeps private and ItemCallbacks reads.
package w3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e_2 extends BottomSheetDialog {
    /** The edge-to-edge callback registered on the sheet's behavior. */
    public d_2 D;
    /** The sheet container (design_bottom_sheet), known once content is set. */
    public FrameLayout z;

    public e_2(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        z = findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }
}
