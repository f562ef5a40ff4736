package com.galbedex.rcsdk.codec

import com.galbedex.rcsdk.airlink.CommandRequest
import com.galbedex.rcsdk.airlink.ValueForm
import com.galbedex.rcsdk.airlink.airLink
import com.galbedex.rcsdk.common.airlink.PairParam

/** Asks the controller to pair with the MAC in [PairParam]; type says when (1: as the MAC is set). */
class PairingRequest(type: Int) : CommandRequest<PairParam>(
    null, airLink("REQUEST_PAIRING"), ValueForm({ listOf(it.mac) }, { PairParam(it[0]) }), type.toString()
)
