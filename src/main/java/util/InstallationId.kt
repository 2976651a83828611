/*
 * Holds an installation id and its auth token, either of which may be null. Equality, hashing and
 * the text form all depend on both fields.
 */
package util

import text.StringUtils
import java.util.Objects

class InstallationId(
	val fid: String?,
	val authToken: String?
) {
	override fun equals(obj: Any?): Boolean {
		if (this === obj) {
			return true
		}
		if (obj !is InstallationId) {
			return false
		}
		val other = obj
		if (if (fid == null) other.fid != null else fid != other.fid) {
			return false
		}
		if (!Objects.equals(authToken, other.authToken)) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		// A null field hashes as 0, which matches equals treating two nulls as equal; with both
		// fields null the hash is 0.
		return (fid?.hashCode() ?: 0) * 31 + (authToken?.hashCode() ?: 0)
	}
	
	override fun toString(): String {
		return StringUtils.appendClosing(
			StringBuilder("FirebaseInstallationId(fid=").append(fid).append(", authToken="),
			authToken,
			')'
		)
	}
}
