/*
 * Classifies a backup entry as a file or a folder.
 */
package com.bravivel.timewebsdk.beans.enums;

import com.bravivel.timewebsdk.beans.response.backups.items.BackUpFileSystemObjectItem;

public enum FileSystemObject {

	FILE,
	FOLDER;

	public static FileSystemObject getType(BackUpFileSystemObjectItem item) {
		FileSystemObject type;
		// A leading d, as in "drwxr-xr-x", gives FOLDER; anything else gives FILE, and an empty
		// string throws.
		String firstLet = String.valueOf(item.getAccessMod().charAt(0));
		if (firstLet.equals("d")) {
			type = FOLDER;
		} else {
			type = FILE;
		}
		return type;
	}
}
