/*
 * Empty interface: it declares no members and extends no other interface.
 */
package app.registration.nav;

public interface InsertPhoneMarker {}
