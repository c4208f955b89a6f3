// Stand-in for ExoPlayer 1's MediaDrmCallback, which no registry serves: the two methods its implementers override.
package com.google.android.exoplayer.drm;

public interface MediaDrmCallback
{
	byte[] executeProvisionRequest (java.util.UUID uuid, android.media.MediaDrm.ProvisionRequest request);
	byte[] executeKeyRequest (java.util.UUID uuid, android.media.MediaDrm.KeyRequest request);
}
