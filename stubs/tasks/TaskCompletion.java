// Stand-in for Play services Tasks' task implementation (zzw); every task made by the stand-ins is one of these.
package tasks;

public final class TaskCompletion extends TaskImpl {
}
