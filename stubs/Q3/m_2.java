// Stand-in for the continuation Firebase Crashlytics' background worker chains (obfuscated name): it runs the
// callable and continues with the task it returns.
package Q3;

import java.util.concurrent.Callable;

import tasks.Task;
import tasks.TaskContinuation;

public class m_2 implements TaskContinuation {
    public final Callable callable;

    public m_2(Callable callable, int kind) {
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
