/*
 * Declares the GET calls the app makes, and AndroidAnnotations generates their implementation.
 * Each call sends its request through a RestTemplate and decodes the JSON response into the return
 * type.
 */
package gr.melriren.casinorodos.rest;

import com.googlecode.androidannotations.annotations.rest.Accept;
import com.googlecode.androidannotations.annotations.rest.Get;
import com.googlecode.androidannotations.annotations.rest.Rest;

import gr.melriren.casinorodos.json.News;
import gr.melriren.casinorodos.json.PlayerPoints;
import gr.melriren.casinorodos.json.PokerTournaments;
import gr.melriren.casinorodos.json.TicketInfo;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Responses are decoded by the stock Jackson converter named here, which advertises JSON through
 * the Accept header.
 */
@Rest(converters = MappingJackson2HttpMessageConverter.class)
@Accept("application/json")
public interface RestClient {

    @Get("http://feeds.gamehall.example/news.php?type=news")
    News getNews();

    @Get("http://feeds.gamehall.example/poker.php")
    PokerTournaments getPokerTournaments();

    /**
     * The {id} placeholder in the URL is filled from the id argument of the method.
     */
    @Get("http://www.gamehall.example:2999/pp?id={id}")
    PlayerPoints getPlayerPoints(String id);

    @Get("http://www.gamehall.example:2999/ti?id={id}")
    TicketInfo getTicketInfo(String id);

    /**
     * Gives callers the underlying template, for example to add interceptors or replace
     * converters.
     */
    RestTemplate getRestTemplate();
}
