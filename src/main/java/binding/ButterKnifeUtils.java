package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups the *_ViewBinding classes call, over ButterKnife's own Utils. The typed forms
 * receive a view that was already looked up, so they cast it (a null view stays null).
 */
public final class ButterKnifeUtils {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T requireViewOfType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
