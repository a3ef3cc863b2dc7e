/*
 * Captures the generic type List<UploadingImageEntity> so that Gson can deserialize such lists.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import com.google.gson.reflect.TypeToken;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.List;

class UploadingImageTypeToken extends TypeToken<List<UploadingImageEntity>> {
}
