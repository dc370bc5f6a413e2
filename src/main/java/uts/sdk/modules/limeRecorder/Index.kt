/*
 * getRecorderManager builds a new NewRecorderManager on every call and keeps no shared instance.
 */
package uts.sdk.modules.limeRecorder

fun getRecorderManager(): NewRecorderManager {
	return NewRecorderManager()
}
