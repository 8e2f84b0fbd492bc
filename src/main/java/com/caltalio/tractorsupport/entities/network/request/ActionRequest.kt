package com.caltalio.tractorsupport.entities.network.request

/**
 * One action on a single ticket (close, confirm or reject a recall, hand over to the dealer). It
 * is filled by TicketDetailViewModel and sent by TicketRepository.sendUserActionToBackend. Every
 * flag starts as false.
 */
class ActionRequest {
    /**
     * recordId starts at 0; set it to the ticket's id before the request is sent.
     */
    var recordId: Int = 0
    var closeTicket: Boolean = false
    var isReject: Boolean = false
    var assignToDealer: Boolean = false
    var comments: String? = null
    var tag: String? = null
}
