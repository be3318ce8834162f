/*
 * Supplies the SQL text for a Room SharedSQLiteStatement, chosen by queryId. The statements delete
 * from or update the events, richpush, SystemIdInfo, WorkProgress, workspec, worktag, schedules,
 * automation_trigger_data and cacheItems tables. createQuery only returns the text; the caller
 * binds each ? in order and runs the statement. Any queryId below 0 or above 28 falls through to
 * the cacheItems expiry delete.
 */
package app.analytics;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StatementQuery extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so an instance always yields the same SQL; ids 0 and 4 give the same
     * statement, as do 1 and 5.
     */
    public final int queryId;
    public StatementQuery(RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        String query;
        switch(this.queryId) {
            case 0: {
                query = "DELETE FROM events WHERE eventId = ?";
                break;
            }
            case 1: {
                query = "DELETE FROM events";
                break;
            }
            case 2: {
                query = "DELETE FROM events WHERE sessionId = ?";
                break;
            }
            case 3: {
                query = "DELETE FROM richpush";
                break;
            }
            case 4: {
                query = "DELETE FROM events WHERE eventId = ?";
                break;
            }
            case 5: {
                query = "DELETE FROM events";
                break;
            }
            case 6: {
                // Two parameters, work_spec_id then generation; id 7 drops the generation test and
                // deletes every generation.
                query = "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
                break;
            }
            case 7: {
                query = "DELETE FROM SystemIdInfo where work_spec_id=?";
                break;
            }
            case 8: {
                query = "DELETE from WorkProgress where work_spec_id=?";
                break;
            }
            case 9: {
                query = "DELETE FROM WorkProgress";
                break;
            }
            case 10: {
                query = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                break;
            }
            case 11: {
                query = "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
                break;
            }
            case 12: {
                // 9223372036854775807 is Long.MAX_VALUE; the row changes only when the generation
                // bound second still matches.
                query = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                break;
            }
            case 13: {
                query = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                break;
            }
            case 14: {
                // Takes no parameters and resets schedule_requested_at to -1 on every row whose
                // state is not 2, 3 or 5.
                query = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
                break;
            }
            case 15: {
                // Deletes a row in state 2, 3 or 5 only when no dependency row lists it as a
                // prerequisite of a work spec outside those states.
                query = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
                break;
            }
            case 16: {
                query = "UPDATE workspec SET generation=generation+1 WHERE id=?";
                break;
            }
            case 17: {
                query = "UPDATE workspec SET stop_reason=? WHERE id=?";
                break;
            }
            case 18: {
                query = "DELETE FROM workspec WHERE id=?";
                break;
            }
            case 19: {
                query = "UPDATE workspec SET state=? WHERE id=?";
                break;
            }
            case 20: {
                // Example: a row in state 1 ends with stop_reason 1 and state 5; a row in state 0
                // gets stop_reason -256 and state 5.
                query = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                break;
            }
            case 21: {
                query = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                break;
            }
            case 22: {
                query = "UPDATE workspec SET output=? WHERE id=?";
                break;
            }
            case 23: {
                query = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                break;
            }
            case 24: {
                query = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                break;
            }
            case 25: {
                query = "DELETE FROM worktag WHERE work_spec_id=?";
                break;
            }
            case 26: {
                query = "DELETE FROM schedules WHERE `group` = ?";
                break;
            }
            case 27: {
                query = "DELETE FROM automation_trigger_data WHERE scheduleId = ? AND triggerId = ?";
                break;
            }
            case 28: {
                query = "delete from cacheItems where `key` = ?";
                break;
            }
            default: {
                // Binds appVersion, sdkVersion and a cutoff; with cutoff 1000, a row with expireOn
                // 999 is deleted even when both versions match.
                query = "delete from cacheItems where appVersion != ? or sdkVersion != ? or expireOn < ?";
            }
        }

        return query;
    }
}
