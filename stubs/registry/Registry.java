// Stand-in for a Firebase registry that the Kotlin CallbackAdapter (kind 18) makes: its entries.
package registry;

import java.util.ArrayList;

public final class Registry {
    public final ArrayList entries = new ArrayList();
}
