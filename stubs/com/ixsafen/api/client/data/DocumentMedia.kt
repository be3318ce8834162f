// Stand-in for the Ixsafen API client: one media part of a created document.
package com.ixsafen.api.client.data

class DocumentMedia
