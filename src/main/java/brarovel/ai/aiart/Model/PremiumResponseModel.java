package brarovel.ai.aiart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import np.dcc.protect.EntryPoint;

/**
 * Gson model for premium status; getRemaining_balance (the one accessor the app calls) is Java,
 * the others are still declared native.
 */
public class PremiumResponseModel {
    @Expose
    @SerializedName("is_premium_force")
    private boolean is_premium_force;

    @Expose
    @SerializedName("remaining_balance")
    private int remaining_balance;

    static {
        EntryPoint.stub(22);
    }

    public int getRemaining_balance() {
        return remaining_balance;
    }

    public native boolean isIs_premium_force();

    public native void setIs_premium_force(boolean is_premium_force);

    public native void setRemaining_balance(int remaining_balance);
}
