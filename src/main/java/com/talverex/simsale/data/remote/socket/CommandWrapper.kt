package com.talverex.simsale.data.remote.socket

import com.talverex.simsale.data.model.socket.Command

/**
 * The body of a "fromclient" socket message: the command it carries.
 */
data class CommandWrapper(val command: Command)
