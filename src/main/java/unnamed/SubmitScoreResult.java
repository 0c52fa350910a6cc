/*
 * Submit-score result that copies the DataHolder's contents into a ScoreSubmissionData when it is
 * constructed.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.internal.fx;

public final class SubmitScoreResult extends DataHolderResult<a.c<Leaderboards.SubmitScoreResult>> implements Leaderboards.SubmitScoreResult
{
    private final ScoreSubmissionData scoreData;

    public SubmitScoreResult(fx client, a.c<Leaderboards.SubmitScoreResult> holder, DataHolder dataHolder) {
    	super(client, holder, dataHolder);
    	this.client = client;

        // The finally block closes the holder whether or not ScoreSubmissionData is built, so
        // everything needed must be read before then; the status was already read in
        // DataHolderResult's constructor.
        try {
            this.scoreData = new ScoreSubmissionData(dataHolder);
        } finally {
            dataHolder.close();
        }

    }

    /**
     * The DataHolder argument is unused; the holder receives this result itself.
     */
    public void a(a.c<Leaderboards.SubmitScoreResult> holder, DataHolder dataHolder) {
        holder.b(this);
    }

    public ScoreSubmissionData getScoreData() {
        return this.scoreData;
    }
    
    final fx client;
}
