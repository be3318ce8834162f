// Stand-in for the WebRTC library: a peer connection's states and transceivers.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    /**
     * Stores the description at once with no observer and no checks, unlike the library, which
     * sets it asynchronously and reports to an SdpObserver.
     */
    public void setLocalDescription(SessionDescription description) { localDescription = description; }

    public void setRemoteDescription(SessionDescription description) { remoteDescription = description; }

    public List<RtpTransceiver> getTransceivers() { return new ArrayList<>(transceivers); }

    /**
     * Only appends the given transceiver; the library builds one from a media type or track and
     * returns it.
     */
    public void addTransceiver(RtpTransceiver transceiver) { transceivers.add(transceiver); }
}
