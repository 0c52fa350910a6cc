/*
 * Receives realtime-room events and turns each into a notification object bound to this client,
 * which is then passed to the client's a method. Room lifecycle events (created, joined,
 * connected, left) are sent to the RoomUpdateListener. Peer and room-status events are sent to the
 * RoomStatusUpdateListener, and incoming messages to the RealTimeMessageReceivedListener. No
 * listener is called from here; each method only builds one object and hands it off.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class RoomCallbacks extends fw
{
    /**
     * Set in both constructors from er.b, called with the message "Callbacks must not be null".
     */
    private final RoomUpdateListener roomListener;
    /**
     * Null when the one-listener constructor is used; status and peer events then pass a null
     * listener into their notifiers.
     */
    private final RoomStatusUpdateListener statusListener;
    /**
     * Also null with the one-listener constructor, so message notifiers then get a null listener.
     */
    private final RealTimeMessageReceivedListener messageListener;

    /**
     * Constructor for callers that only want room lifecycle updates; statusListener and
     * messageListener stay null.
     */
    public RoomCallbacks(fx client, RoomUpdateListener roomListener) {
    	super();
    	this.client = client;

        this.roomListener = er.b(roomListener, "Callbacks must not be null");
        this.statusListener = null;
        this.messageListener = null;
    }

    /**
     * Only roomListener goes through er.b; the other two listeners are stored as given, and null
     * is allowed.
     */
    public RoomCallbacks(fx client, RoomUpdateListener roomListener, RoomStatusUpdateListener statusListener, RealTimeMessageReceivedListener messageListener) {
    	super();
    	this.client = client;

        this.roomListener = er.b(roomListener, "Callbacks must not be null");
        this.statusListener = statusListener;
        this.messageListener = messageListener;
    }

    /**
     * Methods a to f each pass the DataHolder and participant id array on unchanged. They differ
     * only in the event built: invited, joined, left, declined, connected or disconnected.
     */
    public void a(DataHolder holder, String[] participantIds) {
        this.client.a(new PeerInvitedEvent(this.client, this.statusListener, holder, participantIds));
    }

    public void b(DataHolder holder, String[] participantIds) {
        this.client.a(new PeerJoinedEvent(this.client, this.statusListener, holder, participantIds));
    }

    public void c(DataHolder holder, String[] participantIds) {
        this.client.a(new PeerLeftEvent(this.client, this.statusListener, holder, participantIds));
    }

    public void d(DataHolder holder, String[] participantIds) {
        this.client.a(new PeerDeclinedEvent(this.client, this.statusListener, holder, participantIds));
    }

    /**
     * The array-based connect and disconnect events in e and f are separate from the single-id P2P
     * events further down.
     */
    public void e(DataHolder holder, String[] participantIds) {
        this.client.a(new PeersConnectedEvent(this.client, this.statusListener, holder, participantIds));
    }

    public void f(DataHolder holder, String[] participantIds) {
        this.client.a(new PeersDisconnectedEvent(this.client, this.statusListener, holder, participantIds));
    }

    /**
     * Leaving a room comes with no DataHolder, so the raw status code and room id go to
     * RoomLeftNotifier for the room listener.
     */
    public void onLeftRoom(int statusCode, String roomId) {
        this.client.a(new RoomLeftNotifier(this.client, this.roomListener, statusCode, roomId));
    }

    /**
     * Single-peer P2P events carry only a participant id and go to statusListener.
     */
    public void onP2PConnected(String participantId) {
        this.client.a(new PeerConnectedEvent(this.client, this.statusListener, participantId));
    }

    public void onP2PDisconnected(String participantId) {
        this.client.a(new PeerDisconnectedEvent(this.client, this.statusListener, participantId));
    }

    /**
     * The message is passed on as received; messageListener may be null here.
     */
    public void onRealTimeMessageReceived(RealTimeMessage message) {
        this.client.a(new RealTimeMessageNotifier(this.client, this.messageListener, message));
    }

    /**
     * Methods s, t and w feed roomListener, while u, v, x and y feed statusListener, even though
     * all of them take just a DataHolder.
     */
    public void s(DataHolder holder) {
        this.client.a(new RoomCreatedResult(this.client, this.roomListener, holder));
    }

    public void t(DataHolder holder) {
        this.client.a(new RoomJoinedNotifier(this.client, this.roomListener, holder));
    }

    /**
     * The connecting state goes to statusListener, not roomListener, unlike the connected result
     * built in w.
     */
    public void u(DataHolder holder) {
        this.client.a(new RoomConnectingStatusResult(this.client, this.statusListener, holder));
    }

    public void v(DataHolder holder) {
        this.client.a(new RoomAutoMatchingStatusResult(this.client, this.statusListener, holder));
    }

    public void w(DataHolder holder) {
        this.client.a(new RoomConnectedResult(this.client, this.roomListener, holder));
    }

    public void x(DataHolder holder) {
        this.client.a(new RoomConnectedNotifier(this.client, this.statusListener, holder));
    }

    public void y(DataHolder holder) {
        this.client.a(new RoomDisconnectedNotifier(this.client, this.statusListener, holder));
    }
    
    final fx client;
}
