/*
 * A single Comparator whose ordering rule is picked by kind. Each branch casts both arguments to
 * the type it expects, so a given instance must only sort elements of that type or compare throws
 * ClassCastException. The rules cover files by name prefix, name or modification time, reports and
 * log records by timestamp, byte arrays, and keyed entries.
 */
package util

import app.events.EventFileStore
import handlers.ReportHandler
import records.LogRecord
import reports.Report
import safety.CrashShield
import support.KeyedEntry
import java.io.File

class SortComparator(val kind: Int) : Comparator<Any?> {
	override fun compare(o1: Any?, o2: Any?): Int {
		return when (kind) {
			3 -> {
				val file1 = o1 as File
				val file2 = o2 as File
				// Only the first MAX_EVENT_FILES characters of each name are compared, and a
				// shorter name throws StringIndexOutOfBoundsException.
				@Suppress("USELESS_CAST")
				(file1.name.substring(0, EventFileStore.MAX_EVENT_FILES) as Comparable<Any?>?)!!.compareTo(
					file2.name.substring(0, EventFileStore.MAX_EVENT_FILES)
				)
			}
			
			5 -> {
				val first: Report = o1 as Report
				val second: Report = (o2 as Report?)!!
				
				// While CrashShield marks ReportHandler as crashing, every pair compares as equal.
				// Any throwable raised during the comparison is handed to CrashShield and also
				// yields 0.
				if (CrashShield.isCrashing(ReportHandler::class.java) == true) {
					return 0
				}
				try {
					// Sorts newest first, with null timestamps ahead. For example, first=5 and
					// second=3 gives -1, so first leads; a null first gives -1, and a null second
					// gives 1.
					if (first.timestamp != null && (second.timestamp ?: return 1) >= first.timestamp!!) {
						if (second.timestamp == first.timestamp) {
							return 0
						}
						return 1
					}
					return -1
				} catch (th: Throwable) {
					CrashShield.handleThrowable(ReportHandler::class.java, th)
				}
				return 0
			}
			
			6 -> {
				val first: Report = o1 as Report
				val second: Report = o2 as Report
				if (first.timestamp != null) {
					// Uses the same newest-first, nulls-first order as kind 5, but without the
					// CrashShield guard.
					if ((second.timestamp ?: return 1) < first.timestamp!!) {
						return -1
					}
					if (second.timestamp == first.timestamp) {
						return 0
					}
					return 1
				}
				return -1
			}
			
			4 -> {
				val first = o1 as ByteArray
				val second = o2 as ByteArray
				// A shorter array sorts first whatever its content. Equal-length arrays compare as
				// signed bytes, so 0x7F against 0x80 gives 127-(-128)=255 and 0x80 sorts first.
				if (first.size != second.size) {
					return first.size - second.size
				}
				for (i in first.indices) {
					val firstByte = first[i]
					val secondByte = second[i]
					if (firstByte != secondByte) {
						return firstByte - secondByte
					}
				}
				return 0
			}
			
			// Orders files by name, descending.
			2 -> {
				(o2 as File).name.compareTo((o1 as File).name)
			}
			
			1 -> {
				val right = (o1 as KeyedEntry).key
				val left = (o2 as KeyedEntry).key
				// Despite the variable names, this is o1's key against o2's, so entries sort by
				// key ascending.
				right.compareTo(left)
			}
			
			0 -> {
				val right = (o1 as File).lastModified()
				val left = (o2 as File).lastModified()
				// Compares o2 against o1, so the most recently modified file comes first.
				left.compareTo(right)
			}
			
			else -> {
				val first = o1 as LogRecord
				val second = o2 as LogRecord
				val firstTime = first.timestamp
				// A record with no timestamp sorts ahead; otherwise records order newest first.
				if (firstTime == null) {
					return -1
				}
				
				val secondTime = second.timestamp
				return if (secondTime == null) {
					1
				} else secondTime.compareTo(firstTime)
			}
		}
	}
}
