/*
 * Empty class with no fields or methods; nothing here runs.
 */
package com.garsafen.chat.service.twentysix;

public  class InputResultWordView {
}
