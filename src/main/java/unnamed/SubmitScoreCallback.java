/*
 * Takes a submit-score reply, delivered as a DataHolder, and wraps it in a SubmitScoreResult that
 * shares this client and holder. That result is then passed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class SubmitScoreCallback extends fw
{
    private final a.c<Leaderboards.SubmitScoreResult> holder;

    public SubmitScoreCallback(fx client, a.c<Leaderboards.SubmitScoreResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * The DataHolder is passed on whole; the result's constructor turns it into
     * ScoreSubmissionData.
     */
    public void d(DataHolder dataHolder) {
        this.client.a(new SubmitScoreResult(this.client, this.holder, dataHolder));
    }
    
    final fx client;
}
