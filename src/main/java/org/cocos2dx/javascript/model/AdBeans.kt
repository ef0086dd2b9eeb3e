/*
 * Empty data types for the reward, ad callback and app start answers.
 */
package org.cocos2dx.javascript.model

class AdCollectBean

class AdRewardBean

class AppStartBean
