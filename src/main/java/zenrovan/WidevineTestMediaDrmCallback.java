/*
 * Supplies DRM key and provisioning responses to ExoPlayer from managed code. Each execute method
 * hands the scheme UUID and the MediaDrm request to a native method and returns the byte array
 * that method produces. The player uses those bytes as the server's response. The two-string
 * constructor passes both strings to the managed constructor.
 */
package zenrovan;

public class WidevineTestMediaDrmCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.exoplayer.drm.MediaDrmCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Both entries end in "[B", a byte-array return, and name ExoPlayer's MediaDrmCallback
		// invoker as the type that supplies each handler.
		__md_methods = 
			"n_executeKeyRequest:(Ljava/util/UUID;Landroid/media/MediaDrm$KeyRequest;)[B:GetExecuteKeyRequest_Ljava_util_UUID_Landroid_media_MediaDrm_KeyRequest_Handler:Com.Google.Android.Exoplayer.Drm.IMediaDrmCallbackInvoker, ExoPlayer\n" +
			"n_executeProvisionRequest:(Ljava/util/UUID;Landroid/media/MediaDrm$ProvisionRequest;)[B:GetExecuteProvisionRequest_Ljava_util_UUID_Landroid_media_MediaDrm_ProvisionRequest_Handler:Com.Google.Android.Exoplayer.Drm.IMediaDrmCallbackInvoker, ExoPlayer\n" +
			"";
		mono.android.Runtime.register ("ExoPlayer.WidevineTestMediaDrmCallback, Wellbeats.Droid", WidevineTestMediaDrmCallback.class, __md_methods);
	}


	public WidevineTestMediaDrmCallback ()
	{
		super ();
		if (getClass () == WidevineTestMediaDrmCallback.class)
			mono.android.TypeManager.Activate ("ExoPlayer.WidevineTestMediaDrmCallback, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
	}


	public WidevineTestMediaDrmCallback (java.lang.String first, java.lang.String second)
	{
		super ();
		// The parameter-type string lists one colon-separated type per argument, in the same order
		// as the object array: first, then second.
		if (getClass () == WidevineTestMediaDrmCallback.class)
			mono.android.TypeManager.Activate ("ExoPlayer.WidevineTestMediaDrmCallback, Wellbeats.Droid", "System.String, mscorlib:System.String, mscorlib", this, new java.lang.Object[] { first, second });
	}


	public byte[] executeKeyRequest (java.util.UUID uuid, android.media.MediaDrm.KeyRequest request)
	{
		// The result is whatever n_executeKeyRequest returns; this method adds no checks of its
		// own.
		return n_executeKeyRequest (uuid, request);
	}

	private native byte[] n_executeKeyRequest (java.util.UUID p0, android.media.MediaDrm.KeyRequest p1);


	public byte[] executeProvisionRequest (java.util.UUID uuid, android.media.MediaDrm.ProvisionRequest request)
	{
		// As with key requests, the provisioning response bytes come only from the native call.
		return n_executeProvisionRequest (uuid, request);
	}

	private native byte[] n_executeProvisionRequest (java.util.UUID p0, android.media.MediaDrm.ProvisionRequest p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
