/*
 * Hands out job scheduler ids, one per call, from a counter stored under next_job_scheduler_id in
 * the work database's preferences. call reads the counter, writes the following value back, and
 * returns the value it read when that value lies in [0, b].
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class c implements Callable {
    public final IdGenerator a;
    public final int b;

    public c(IdGenerator idGenerator, int maxId) {
        this.a = idGenerator;
        this.b = maxId;
    }

    @Override
    public final Object call() {
        IdGenerator idGenerator = this.a;
        WorkDatabase workDatabase = idGenerator.workDatabase;
        Long preference = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        int currentId = preference != null ? (int) preference.longValue() : 0;
        // A missing preference reads as 0. At Integer.MAX_VALUE the stored successor wraps to 0
        // instead of overflowing.
        int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
        Preference nextJobSchedulerIdPreference = new Preference("next_job_scheduler_id", Long.valueOf(nextId));
        workDatabase.preferenceDao().insertPreference(nextJobSchedulerIdPreference);
        int nextJobSchedulerIdWithRange = currentId;
        // An id outside [0, b] is handed out as 0 and the counter restarts at 1
        if (currentId < 0 || currentId > this.b) {
            nextJobSchedulerIdWithRange = 0;
            Preference limitRangePreference = new Preference("next_job_scheduler_id", Long.valueOf(1));
            // Example with b = 100 and a stored 101: 102 is written, then 1 is written, and 0 is
            // returned.
            workDatabase.preferenceDao().insertPreference(limitRangePreference);
        }
        return nextJobSchedulerIdWithRange;
    }
}
