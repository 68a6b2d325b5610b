// Replacement for the ImagePicker library, written for this project (not the library's code).
// The system picker honours isMultipleMode and maxSize; the other settings are only carried.
package com.nguyenhoanglam.imagepicker.model

data class ImagePickerConfig(
    val isMultipleMode: Boolean = true,
    val isFolderMode: Boolean = false,
    val isShowNumberIndicator: Boolean = false,
    val isShowCamera: Boolean = true,
    val maxSize: Int = Int.MAX_VALUE,
    val folderGridCount: GridCount = GridCount(2, 4),
    val imageGridCount: GridCount = GridCount(3, 5),
    val limitMessage: String? = null,
    val rootDirectory: RootDirectory = RootDirectory.DCIM,
    val subDirectory: String? = null,
    val selectedImages: ArrayList<Image> = ArrayList()
)
