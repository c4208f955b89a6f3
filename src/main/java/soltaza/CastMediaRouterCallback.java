/*
 * Receives media-router route events and hands them to managed code. onRouteSelected and
 * onRouteUnselected each pass their router and route, unchanged, to a native method that the
 * static block's registration string binds to a managed handler. Other MediaRouter.Callback
 * methods are not overridden here, so they keep the library's default behaviour. The constructor
 * that takes a BaseCastManager passes it as the argument to the managed constructor.
 */
package soltaza;

public class CastMediaRouterCallback
	extends androidx.mediarouter.media.MediaRouter.Callback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds colon-separated fields: the native method, its JNI signature and the
		// managed method that returns its handler. A newline ends each entry. The register call
		// relies on native methods existing with exactly these names and signatures.
		__md_methods = 
			"n_onRouteSelected:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRouteSelected_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n" +
			"n_onRouteUnselected:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRouteUnselected_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n" +
			"";
		mono.android.Runtime.register ("GoogleCast.CastMediaRouterCallback, Wellbeats.Droid", CastMediaRouterCallback.class, __md_methods);
	}


	public CastMediaRouterCallback ()
	{
		super ();
		if (getClass () == CastMediaRouterCallback.class)
			mono.android.TypeManager.Activate ("GoogleCast.CastMediaRouterCallback, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The second activation argument names the managed parameter type, matching the single manager
	 * in the object array.
	 */
	public CastMediaRouterCallback (soltaza.BaseCastManager manager)
	{
		super ();
		if (getClass () == CastMediaRouterCallback.class)
			mono.android.TypeManager.Activate ("GoogleCast.CastMediaRouterCallback, Wellbeats.Droid", "GoogleCast.BaseCastManager, Wellbeats.Droid", this, new java.lang.Object[] { manager });
	}


	public void onRouteSelected (androidx.mediarouter.media.MediaRouter router, androidx.mediarouter.media.MediaRouter.RouteInfo info)
	{
		n_onRouteSelected (router, info);
	}

	private native void n_onRouteSelected (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);


	public void onRouteUnselected (androidx.mediarouter.media.MediaRouter router, androidx.mediarouter.media.MediaRouter.RouteInfo info)
	{
		n_onRouteUnselected (router, info);
	}

	private native void n_onRouteUnselected (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);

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
