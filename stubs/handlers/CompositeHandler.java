// Stand-in for a merged library class (kind 8: androidx InputContentInfoCompat's base form; the app set ID client's
// fetch): keeps the content info; fetch fails, as Play services' app set ID is not available here.
package handlers;

import android.content.ClipDescription;
import android.net.Uri;

import factory.TaskFactory;

import tasks.TaskCompletion;

public final class CompositeHandler {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public CompositeHandler(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    public TaskCompletion fetch() {
        return TaskFactory.forException(new UnsupportedOperationException("App set ID is not available"));
    }
}
