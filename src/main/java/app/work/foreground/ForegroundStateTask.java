/*
 * Runnable that loads one WorkSpec by id from the WorkDatabase. Only when the spec is found and
 * has constraints does it record the spec through the dispatcher's members and pass the updated
 * collection on, all while holding the dispatcher's lock.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import app.work.model.WorkSpec;
import app.work.model.WorkSpecDaoImpl;

public class ForegroundStateTask
        implements Runnable
{
    public final WorkDatabase workDatabase;
    public final a_2 dispatcher;
    public final String workSpecId;

    public ForegroundStateTask(final a_2 dispatcher, final WorkDatabase workDatabase, final String workSpecId)
    {
        this.dispatcher = dispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run()
    {
        final WorkSpec workSpec = ((WorkSpecDaoImpl) this.workDatabase.s()).getWorkSpec(this.workSpecId);
        if ((workSpec != null) && (workSpec.hasConstraints()))
        {
            // Both updates and the call that follows them run under one lock, so they take effect
            // together. A missing spec, or one without constraints, changes nothing.
            synchronized (this.dispatcher.f)
            {
                this.dispatcher.i.put(this.workSpecId, workSpec);
                this.dispatcher.j.add(workSpec);
                this.dispatcher.k.b(this.dispatcher.j);
            }
        }
    }
}
