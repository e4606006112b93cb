/*
 * Loads a drawable by resource id, preferring a theme-aware ContextCompat path and falling back to
 * ResourcesCompat. Also builds and sizes a map from a list of pairs. The static useCompat flag is
 * shared by all callers: once a NoClassDefFoundError turns it off, every later load skips the
 * first path.
 */
package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;


import themes.ThemedContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DrawableLoader {
    public static volatile boolean useCompat = true;

    /**
     * A NotFoundException is ignored, so the ResourcesCompat call below gets a second try. An
     * IllegalStateException is rethrown when both contexts share a package; otherwise the drawable
     * is fetched from resContext without the theme.
     */
    public static Drawable loadDrawable(Context context, Context resContext, int id, Resources.Theme theme) {
        
        try {
           if (useCompat) {
                return loadDrawableWithTheme(resContext, id, theme);
           }
        } catch (NoClassDefFoundError ignored) {
            useCompat = false;
        } catch (IllegalStateException e) {
            boolean samePackage = context.getPackageName().equals(resContext.getPackageName());
            if (!samePackage) {
               return ContextCompat.getDrawable(resContext, id);
            }
            throw e;
        } catch (Resources.NotFoundException ignored){}
   
        if (theme == null) theme = resContext.getTheme();
        
        Resources res = resContext.getResources();
        return ResourcesCompat.getDrawable(res, id, theme);

    }

    public static Drawable loadDrawableWithTheme(Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            ThemedContext themeContext = new ThemedContext(context);
            themeContext.theme = theme;
            themeContext.applyConfiguration(theme.getResources().getConfiguration());
            context = themeContext;
        }
        
        return ContextCompat.getDrawable(context, id);
    }
    
    /**
     * An empty list gives emptyMap and one pair gives a singleton map; neither can be modified.
     * More pairs give a LinkedHashMap in list order, where a repeated key keeps its first position
     * but takes the last value.
     */
    public static Map pairsToMap(ArrayList pairs) {
    
        int size = pairs.size();
        
        if (size != 0) {
            if (size != 1) {
                int initialCapacity = expandCapacity(pairs.size());
                LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(initialCapacity);
                
                Iterator<Pair> i = pairs.iterator();
                while (i.hasNext()) {
                    Pair pair = i.next();
                    linkedHashMap.put(pair.first, pair.second);
                }
                return linkedHashMap;
            } else {
                Pair pair = (Pair) pairs.get(0);
                Intrinsics.checkNotNullParameter(pair, "pair");
            
                Map singletonMap = Collections.singletonMap(pair.first, pair.second);
                Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
                return singletonMap;
            }
        }
        
        return Collections.emptyMap();
    }

    /**
     * Below 3 this returns size + 1. Up to 2^30 it returns size / 0.75 + 1 truncated, so 4 gives
     * 6, which lets every entry fit at the default load factor without rehashing. At 2^30 or more
     * it returns Integer.MAX_VALUE, and a negative size is returned unchanged.
     */
    public static int expandCapacity(int size) {
        if (size >= 0) {
            if (size < 3) {
                size++;
            } else {
                if (size < 1073741824) {
                    size = (int) ((float) size / 0.75f + 1.0f);
                } else {
                    size = Integer.MAX_VALUE;
                }
            }
        }

        return size;
    }


}
