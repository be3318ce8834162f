// Stand-in for the capture SDK's API client: the side of a document.
package com.ixsafen.api.client.data;

public enum DocSide { FRONT, BACK }
