package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's view type, which no registry here serves. Ad services are not
 * rebuilt: AppContext only holds a field of this type and calls none of its members.
 */
public class AdView {
}
