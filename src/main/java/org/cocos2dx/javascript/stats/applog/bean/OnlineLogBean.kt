/*
 * Empty record for online-time logs; ApiTest expects it to be sent as {}.
 */
package org.cocos2dx.javascript.stats.applog.bean

class OnlineLogBean
