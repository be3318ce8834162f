// Stand-in for the Ixsafen API client: the answer to a media upload, with the id the server gave the media.
package com.ixsafen.api.client.data;

public final class DocumentMediaUploadResponse {
    private final String mediaId;

    public DocumentMediaUploadResponse(String mediaId) {
        this.mediaId = mediaId;
    }

    public String mediaId() {
        return mediaId;
    }
}
